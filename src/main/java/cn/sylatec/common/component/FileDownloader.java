/*
 * Downloads a URL to a file and reports progress in one of three styles chosen at construction: a
 * cancellable horizontal dialog, a status-bar notification, or a spinner dialog. download() does
 * the blocking transfer and only posts codes to a DownloadHandler, which changes the dialog,
 * notification and file on its own thread and reads this object's shared fields. The handler is
 * created together with the object, so construction must happen on a thread with a Looper,
 * normally the UI thread.
 */
package cn.sylatec.common.component;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import cn.sylatec.common.R;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
	
	int fileSize;
	private NotificationManager notificationManager;
	Notification notification;
	File file;
	Context context;
	ProgressDialog progressDialog;
	/**
	 * Starts true; the loop in download stops writing and returns false as soon as this is
	 * cleared.
	 */
	boolean downloading = true;
	String mode;
	private int notificationId;
	private Handler handler = new DownloadHandler(this);
	
	/**
	 * 构造函数，加载下载提示框
	 * @param context 运行上下文
	 * @param mode 下载提示方式
	 */
	public FileDownloader(Context context, String mode){
		this.context = context;
		this.mode = mode;
		if(mode.equals("dialog")){
			showDialog();
		}else if(mode.equals("notification")){
			// A random id from 0 to 99, so several notification downloads usually get separate
			// notifications.
			notificationId = (int)(Math.random()*100);
			showNotification();
		}else if(mode.equals("progress")){
			showProgressDialog();
		}
	}
	
	private void showProgressDialog(){
		progressDialog = ProgressDialog.show(context, "", "Downloading...");
		progressDialog.setCancelable(false);
	}
	
	/**
	 * 删除指定文件
	 * @param file
	 */
	final void deleteFile(File file){
		if(file.exists()) file.delete();
	}
	
	/**
	 * 展示下载对话框
	 */
	private void showDialog(){
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle(context.getString(R.string.downloading));
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), new CancelDownloadListener(this));
		progressDialog.show();
	}
	
	private void showNotification(){
		notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = android.R.drawable.stat_sys_download;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(), 0);
		notification.contentIntent = pi;
		
		notification.contentView = new RemoteViews(context.getPackageName(),R.layout.download_notification);
		// A 0-of-100 bar is shown until download learns the real content length.
		notification.contentView.setProgressBar(R.id.download_notification_progress_bar, 100,0,false);
		// 自动更新下载进度
		updateNotification();
			
	}
	
	/**
	 * 更新下载进度
	 */
	final void updateNotification(){
		notificationManager.notify(notificationId, notification);
	}
	
	/**
	 * 根据url下载
	 * @param url 地址
	 * @param path 保存路径(注：不包括文件名)
	 * @param fileName 文件名称
	 * @return 下载完成成功
	 */
	public boolean download(String url,String path,String fileName){
		boolean flag = false;
		try{
			file = new File(path+File.separator+fileName);
			// The file is created before connecting, so the failure paths in DownloadHandler
			// delete it.
			file.createNewFile();
			URL u = new URL(url);
			HttpURLConnection con = (HttpURLConnection)u.openConnection();
			con.setRequestMethod("GET");
			con.setConnectTimeout(6000);
			if(con.getResponseCode()==200){
				InputStream in = con.getInputStream();
				FileOutputStream out = new FileOutputStream(file);
				byte[] b = new byte[1024*4];
				int len ;
				int m = 0;
				// The content length is -1 when the server sends none, and then the size check in
				// the loop never matches.
				fileSize = con.getContentLength();
				if(mode.equals("dialog")){
					progressDialog.setMax(con.getContentLength());
				}else if(mode.equals("notification")){
					notification.contentView.setProgressBar(R.id.download_notification_progress_bar, fileSize,0,false);
					notification.contentView.setTextViewText(R.id.download_notification_filename, fileName);
					notification.contentView.setTextViewText(R.id.download_notification_filesize, AppUtil.formatFileSize(fileSize));
					updateNotification();
				}
				while((len = in.read(b))!=-1){
					out.write(b,0,len);
					if(!downloading){
						out.close();
						in.close();
						con.disconnect();
						// A cancelled transfer returns false and posts no message, so the handler
						// neither deletes the file nor shows a toast.
						return flag;
					}else if(m>10||file.length()==fileSize){// 每写入10次或者数据写完的时候刷新页面
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
						m = 0;
					}
					m++;
				}
				out.flush();
				out.close();
				in.close();
				con.disconnect();
				flag = true;
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}else{
				Message msg = new Message();
				msg.what = -2;
				handler.sendMessage(msg);
			}
		}catch(Exception e){
			System.out.println("exception="+e.getMessage());
			Message msg = new Message();
			msg.what = -1;
			handler.sendMessage(msg);
		}
		return flag;
	}
	
}
